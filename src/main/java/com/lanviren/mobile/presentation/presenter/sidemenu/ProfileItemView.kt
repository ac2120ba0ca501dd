package com.lanviren.mobile.presentation.presenter.sidemenu

/** Side menu row role: the profile row (name, rating); its holder carries the row's views. */
interface ProfileItemView
