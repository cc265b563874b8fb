/*
 * Holds an id, title and url. Build it empty and set the fields, or pass all three to the
 * secondary constructor.
 */
package com.galrira.app.model

class ModelImage(
) {
    internal var id: Int = 0
    internal var title: String? = null
    internal var url: String? = null

    constructor(id: Int, title: String?, url: String?) : this() {
        this.id = id
        this.title = title
        this.url = url
    }
}
