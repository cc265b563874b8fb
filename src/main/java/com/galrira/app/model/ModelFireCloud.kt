/*
 * Plain holder of six string fields, each starting as an empty string.
 */
package com.galrira.app.model

class ModelFireCloud {
    var Feed :String= ""

    var Sleep :String = ""

    var Level :String= ""

    var Email :String= ""

    var Mood :String= ""

    var Point :String= ""
}
