/*
 * Carries four optional strings and an optional update flag. Gson maps them from the JSON keys
 * given by @SerializedName, and Android passes the object between components as a Parcel.
 */
package gr.ixvoza.cu.network.model.objects.system

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SystemDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("buttonOkMsg")
    val buttonOkMsg: String?,
    @SerializedName("buttonCancelMsg")
    val buttonCancelMsg: String?,
    @SerializedName("update")
    val update:Boolean?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts values into the wrong fields. The as? cast turns a null or non-Boolean value into
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(buttonOkMsg)
        parcel.writeString(buttonCancelMsg)
        // writeValue stores a type tag, so a null update reads back as null rather than false.
        parcel.writeValue(update)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemDto> {
        override fun createFromParcel(parcel: Parcel): SystemDto {
            return SystemDto(parcel)
        }

        override fun newArray(size: Int): Array<SystemDto?> {
            return arrayOfNulls(size)
        }
    }


}
