/*
 * Pairs an integer id with a nullable title, both mutable and visible within the module.
 */
package com.galrira.app.model

class ModelGender(
    internal var id: Int,
    internal var title: String?
)
