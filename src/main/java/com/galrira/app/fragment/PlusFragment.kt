package com.galrira.app.fragment

import androidx.fragment.app.Fragment

/**
 * Empty page for the middle "+" tab; DashboardActivity handles the tab itself with its add sheet.
 */
class PlusFragment : Fragment()
