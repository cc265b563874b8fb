/*
 * Holds a titled time value, either as text or as a Date, plus year-to-second counters that no
 * constructor sets, so they stay 0 until assigned.
 */
package com.galrira.app.model

import java.util.Date

class ModelTime {
    var year: Long = 0
    var month: Long = 0
    var days: Long = 0
    var hours: Long = 0
    var min: Long = 0
    var sec: Long = 0
    var title: String? = null
    var value: String? = null
    var date: Date? = null

    constructor() {
    }

    constructor(title: String?, value: String?) {
        this.title = title
        this.value = value
    }

    constructor(title: String?, date: Date?) {
        this.title = title
        this.date = date
    }
}
