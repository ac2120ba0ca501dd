package app.menuview

/** A menu view's presenter role; app.wrap.ViewDelegate implements it and declares no member of it. */
interface Presenter
