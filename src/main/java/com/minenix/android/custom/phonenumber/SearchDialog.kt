package com.minenix.android.custom.phonenumber

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.databinding.DialogSearchBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Country picker: the list from getCountry, narrowed as the user types to the countries whose
 * name, dial code or ISO code contains the text. A tap hands the country to the listener.
 */
class SearchDialog(context: Context) : Dialog(context) {

    private val binding = DialogSearchBinding.inflate(layoutInflater)
    private val adapter = CountryListAdapter()
    private var countries: List<PhoneNumber> = emptyList()

    fun setListener(listener: (PhoneNumber?) -> Unit) {
        adapter.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.appCompatEditTextSearchView.doAfterTextChanged { filter(it.toString()) }
        // Read once, when the dialog is first shown.
        getCountry(context).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                countries = it
                filter(binding.appCompatEditTextSearchView.text.toString())
            }
    }

    private fun filter(text: String) {
        val query = text.trim()
        adapter.submitList(countries.filter {
            it.name.orEmpty().contains(query, true) || it.dialCode.orEmpty().contains(query) ||
                it.code.orEmpty().contains(query, true)
        })
    }
}
