/*
 * Promo variants; PromoScreenPresenter maps each ordinal to a banner placement.
 */
package app.driver.ui;

public enum PromoType {
   BUBBLE_PROMO,
   DRIVE_ME_HOME_PROMO;

   private PromoType() {
   }
}
