package rules

import common.Restriction

/**
 * One item of [RestrictionsStore.items] over a device restriction (restrictions.PowerManagerRestrictions'
 * list), in the forms its readers take: as a pairs.Callback (app.offers.ValueExtractor 6 lists it by
 * [first], its description; 7 blocks skipping the restrictions screen in request mode while [second]
 * is true: the restriction is still unmet, assumed) and as a permissions.Restriction
 * (RestrictionsPresenter asks for the exemption with [request]).
 */
class RestrictionItem(@JvmField val restriction: Restriction) : pairs.Callback, permissions.Restriction {
    override fun first(): Any = restriction.getDescription()

    override fun second(): Any = !restriction.isIgnoringBatteryOptimizations()

    override fun request() {
        restriction.requestExemption().subscribe()
    }
}
