/*
 * Integer id plus nullable title, both mutable and visible only inside the module.
 */
package com.galrira.app.model

class ModelGoalDuration(
    internal var id: Int,
    internal var title: String?
)
