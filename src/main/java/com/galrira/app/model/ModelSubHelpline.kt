package com.galrira.app.model

/**
 * One contact row of the helpline sheet ("Visit", "Email" or "Call") and its link.
 */
class ModelSubHelpline(var title: String, var link: String)
