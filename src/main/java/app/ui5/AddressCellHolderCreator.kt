/*
 * Exposes the AddressCellHolder constructor as a function reference, which SelectAddressSupplier
 * hands to its hint row factory.
 */
package app.ui5

object AddressCellHolderCreator
{
    val CREATOR = ::AddressCellHolder
}
