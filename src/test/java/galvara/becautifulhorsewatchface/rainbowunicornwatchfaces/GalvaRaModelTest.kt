/*
 * Checks that a GalvaRaModel written to a Parcel and read back through CREATOR equals the
 * original, both with a list of Dir entries and with a null list.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces

import android.os.Parcel
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.models.GalvaRaModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalvaRaModelTest {
    @Test
    fun comesBackEqualThroughAParcel() {
        val dirs = listOf(GalvaRaModel.Dir("u1", "f1"), GalvaRaModel.Dir("u2", "f2"))
        for (model in listOf(GalvaRaModel(dirs, "url", "name"), GalvaRaModel(null, "url", "name"))) {
            val parcel = Parcel.obtain()
            model.writeToParcel(parcel, 0)
            // Reading must start from the beginning of the parcel, where the write began.
            parcel.setDataPosition(0)
            assertEquals(model, GalvaRaModel.CREATOR.createFromParcel(parcel))
        }
    }
}
