// Stand-in for Firebase's com.google.firebase.ktx.Firebase (not served): receiver of the ktx extensions.
package com.google.firebase.ktx

object Firebase
