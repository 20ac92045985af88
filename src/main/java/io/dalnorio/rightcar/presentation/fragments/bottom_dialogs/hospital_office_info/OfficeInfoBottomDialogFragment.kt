/*
 * Shows one geofence office in a bottom sheet: title, address, phone, free text and a list of
 * hours, with buttons to open maps or close the sheet. newInstance puts the GeofenceItem into the
 * arguments bundle, onCreate reads it back, and onViewCreated binds it to the views, so only a
 * fragment built by newInstance shows any data. The host context must implement
 * OnFragmentInteractionListener, or attaching throws. onDismiss clears the stored item, and
 * openMaps reads that same field.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentOfficeInfoBinding
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.geofence.Hours
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.ContactsUtils
import io.dalnorio.rightcar.utils.adapters.OfficeInfoAdapter

class OfficeInfoBottomDialogFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetFragmentOfficeInfoBinding
    var listener: OnFragmentInteractionListener? = null
    private var mGeofenceItem: GeofenceItem? = null
    private var myAdapter: OfficeInfoAdapter? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, which is the order dagger's support injection
        // expects.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that does not implement the interface makes attach fail at once with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After this, any openMaps call finds no item and shows the coordinates toast instead of
        // opening maps.
        mGeofenceItem = null
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGeofenceItem = arguments?.let {
            // API 33+ uses the typed overload; older versions use the untyped call with a safe
            // cast, so a value of another type gives null. Missing arguments also leave the item
            // null.
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(
                    EXTRA_GEOFENCE_ITEM,
                    GeofenceItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_GEOFENCE_ITEM) as? GeofenceItem
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The other methods read binding, so they can only run after this assignment.
        return BottomSheetFragmentOfficeInfoBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitExpandedState(binding.root, true)
        initView(mGeofenceItem)
    }

    private fun initView(geofenceItem: GeofenceItem?) {
        // With a null item nothing is bound and neither button gets a click listener.
        geofenceItem ?: run { return }
        initList(geofenceItem.hours)

        // A missing title shows as an empty string.
        binding.layout_2.officeTitle.text = geofenceItem.getGeofenceTitle() ?: ""
        // The address, and the phone below it, are set and made clickable only when non-empty.
        // Otherwise they keep their layout text and have no click handler.
        geofenceItem.getAddress().takeIf { !it.isNullOrEmpty() }?.let { value ->
            binding.layout_2.officeAddress.run {
                text = geofenceItem.getAddress()
                setOnClickListener { openMaps() }
            }
        }
        geofenceItem.phone.takeIf { !it.isNullOrEmpty() }?.let { value ->
            binding.layout_2.officePhone.run {
                text = geofenceItem.phone
                setOnClickListener {
                    ContactsUtils.openPhoneApp(context, geofenceItem.phone)
                }
            }
        }
        // A null or empty content hides the view instead of leaving it blank.
        geofenceItem.getContent().takeIf { !it.isNullOrEmpty() }?.let {
            binding.layout_2.officeContent.text = geofenceItem.getContent()
        } ?: run {
            binding.layout_2.officeContent.changeVisibility(false)
        }

        binding.layout_2.primaryButton.setOnClickListener { openMaps() }
        binding.layout_2.secondaryButton.setOnClickListener { closeDialog() }
    }

    private fun initList(data: List<Hours>?) {
        // A fresh adapter is made on each call; null hours become an empty list, so the adapter
        // always receives a list.
        myAdapter = OfficeInfoAdapter()
        binding.layout_2.recyclerView.adapter = myAdapter
        myAdapter?.updateData(data ?: listOf())
    }

    private fun openMaps() {
        val point: LatLngNew? = mGeofenceItem?.getShapeCenterPoint()
        // Because apply returns the point itself, the toast shows only when there is no centre
        // point. With a point but no activity, nothing happens.
        point?.apply {
            activity?.let { activity ->
                activity.openMapsIntent(latitude, longitude)

            }
        } ?: Toast.makeText(
            binding.root.context,
            resources.getString(R.string.coordinates_not_found),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun closeDialog() {
        this.dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference that was set in onAttach.
        listener = null
    }

    interface OnFragmentInteractionListener

    companion object {

        /* Key for Parcelable variable */
        private const val EXTRA_GEOFENCE_ITEM = "geofence_item"

        fun newInstance(geofenceItem: GeofenceItem): OfficeInfoBottomDialogFragment {
            return OfficeInfoBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_GEOFENCE_ITEM, geofenceItem)
                }
            }
        }
    }
}
