package com.galrira.app.model

/**
 * Dashboard period filter entry: DashboardDaysFilter ordinal and its label.
 */
class ModelDays(var id: Int, var time: String)
