package uimodules

import module.Module

class ScreenModule : Module

class NavigationModule : Module
