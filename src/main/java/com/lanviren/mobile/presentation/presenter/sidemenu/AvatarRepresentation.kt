package com.lanviren.mobile.presentation.presenter.sidemenu

/** Side menu row role: a row with a badge next to its icon; its holder carries the row's views. */
interface AvatarRepresentation
