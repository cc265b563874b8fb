/*
 * Supplies country names to a BaseAdapter-backed view such as a spinner, with one row_country row
 * per ModelCountry showing only its name.
 */
package com.galrira.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.galrira.app.R
import com.galrira.app.model.ModelCountry

class AdapterSpinner(internal var context: Context,internal var countryList:MutableList<ModelCountry>):BaseAdapter() {

    internal var inflter: LayoutInflater

    init {
        this.inflter = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        return countryList.size
    }

    /**
     * getItem always returns null and getItemId always returns 0, so callers must read the chosen
     * country from countryList by position.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        // Inflates a new row with no parent on every call; convertView is not reused.
        val view = inflter.inflate(R.layout.row_country, null)
        val country= countryList[position].name
        val tvCountry=view.findViewById<View>(R.id.tvCountry) as AppCompatTextView
        tvCountry.text=country

        return view
    }
}
