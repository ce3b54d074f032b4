/*
 * Describes one row of a bill list: its view type sets how it is shown, and whichever of name,
 * bill size and unbilled charge detail is filled carries its data. It writes itself to a Parcel by
 * hand, and CREATOR reads the values back in the same order.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.minenix.android.data.enums.BillItemViewType
import com.minenix.android.network.responses.paymentresponses.BillSize
import com.minenix.android.network.responses.paymentresponses.UnbilledChargesDetail

data class BillItem(
    val type: BillItemViewType,
    val name: String? = null,
    val content: BillSize? = null,
    val unbilledChargeContent: UnbilledChargesDetail? = null
) : Parcelable {
    /**
     * The enum goes by name, and each nullable parcelable gets a 0 or 1 marker first so the reader
     * knows whether data follows; for example, content set and no unbilled charge gives type,
     * name, 1, content data, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(name)

        if (content == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }

        if (unbilledChargeContent == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            unbilledChargeContent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillItem> {
        override fun createFromParcel(parcel: Parcel): BillItem {
            // valueOf throws if the stored name matches no BillItemViewType constant.
            return BillItem(
                BillItemViewType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<BillSize>().createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<UnbilledChargesDetail>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BillItem?> {
            return arrayOfNulls(size)
        }
    }
}
