package featuremodules

import module.Module

class ProfileModule : Module

/** kind selects which flag set the module binds. */
class FlagModule(val kind: Int) : Module

class SettingsModule : Module
