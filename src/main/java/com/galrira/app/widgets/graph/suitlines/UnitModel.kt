package com.galrira.app.widgets.graph.suitlines

/**
 * One point of a SuitLines line: the line's id, its value, the x-axis label and the line colour
 * ("#rrggbb").
 */
class UnitModel(val id: Int, val value: Float, val label: String, val color: String)
