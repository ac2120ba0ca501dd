/*
 * Shows a bottom-sheet modal for picking a top-up method: onCreate puts the select_top_up_method
 * layout in the sheet and sizes its cancel view, while two lazy holders from
 * SelectTopUpMethodFactory compute their values on first read.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import com.movi.taxi.partner.R
import app.util.ViewUtils as ViewDimens
import contentview.ContentViews as ContentLayouts
import app.sheet.BottomSheetModalActivity
import app.driver.topup.TopUpScreenHost
import app.ui5.SelectTopUpMethodFactory

class SelectTopUpMethodActivity : BottomSheetModalActivity(), TopUpScreenHost {

    @JvmField val lazyDependency0 = lazy(LazyThreadSafetyMode.NONE, SelectTopUpMethodFactory(this, 0))
    @JvmField val lazyDependency1 = lazy(LazyThreadSafetyMode.NONE, SelectTopUpMethodFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ContentLayouts.setSheetContentLayout(this, R.layout.select_top_up_method)

        // This lookup works only after the sheet layout is set; a missing id fails the non-null
        // View check with an exception.
        val cancelView: View = findViewById(R.id.select_top_up_method_cancel)
        ViewDimens.applyDimen(cancelView, R.dimen.size_L)
    }
}
