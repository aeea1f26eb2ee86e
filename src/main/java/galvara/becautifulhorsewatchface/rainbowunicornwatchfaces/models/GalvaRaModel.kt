/*
 * Carries a named item with a url and an optional list of Dir entries, each a url and file pair,
 * across Android Parcels so it can travel in Intents or Bundles. Each class writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in the same order. Its CREATOR
 * companion lets the framework rebuild single instances and arrays.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalvaRaModel(
    val dir: List<Dir>?,
    val url: String,
    val name: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel wrote: the Dir list, then url, then name. A null string
     * read back becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Dir),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dir)
        parcel.writeString(url)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<GalvaRaModel> {
        override fun createFromParcel(parcel: Parcel): GalvaRaModel {
            return GalvaRaModel(parcel)
        }

        override fun newArray(size: Int): Array<GalvaRaModel?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class Dir(
        val url: String,
        val file: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(file)
        }

        companion object CREATOR : Parcelable.Creator<Dir> {
            override fun createFromParcel(parcel: Parcel): Dir {
                return Dir(parcel)
            }

            override fun newArray(size: Int): Array<Dir?> {
                return arrayOfNulls(size)
            }
        }
    }
}
