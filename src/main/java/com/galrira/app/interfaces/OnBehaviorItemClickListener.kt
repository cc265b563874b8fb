/*
 * Click callbacks for a behavior list, each keyed by list position; the image-selection callback
 * also passes the previously selected index, so the implementer can clear the old choice.
 */
package com.galrira.app.interfaces

interface OnBehaviorItemClickListener {

    fun onDurationClickListener(position : Int)

    fun onAddImageClickListener(position : Int)

    fun onImageSelectionClickListener(position: Int,lastSelected : Int)

    fun onDeleteImageClickListener(position: Int)

}
