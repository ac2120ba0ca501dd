package com.lanviren.taxi.driver.view.map

import android.os.RemoteException
import androidx.fragment.app.x_2
import ipc.RemoteDelegate
import ipc.UiSettingsDelegate
import app.map2.MapPointStyleProvider
import app.screen2.BaseScreenFragment

class DriverMapFragment : BaseScreenFragment() {

    override fun enableMyLocation() {
        super.enableMyLocation()
        val uiSettings = map.uiSettings
        try {
            // Sends a disabled flag to the UI settings delegate (transaction 2)
            val delegate: RemoteDelegate = uiSettings.b as UiSettingsDelegate
            val parcel = delegate.obtainParcel()
            parcel.writeInt(0)
            delegate.transact(parcel, 2)
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
        uiSettings.K(true)
    }

    override fun createStyleSource(): MapPointStyleProvider {
        return MapPointStyleProvider(requireContext())
    }
}
