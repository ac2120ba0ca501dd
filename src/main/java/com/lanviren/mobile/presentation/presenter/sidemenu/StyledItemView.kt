package com.lanviren.mobile.presentation.presenter.sidemenu

/** Side menu row role: a row whose secondary text is coloured by state; its holder carries the row's views. */
interface StyledItemView
