/*
 * Static helpers that reshape partly typed card input. Expiry text is steered toward the MM/YY
 * form, and card numbers are cut to 19 characters and grouped in fours.
 */
package app.payment.card;

import app.logging.Logger2;
import app.core4.ListMerger;

public abstract class CardFormatter {
   public static final Logger2 LOG = Logger2.forClass(CardFormatter.class);
   public static final int BASE_INDEX = 1;

   /**
    * Traces: "3" becomes "03/" and "13" drops back to "1". "05/" becomes "05", "0527" becomes
    * "05/27", and anything longer is cut to five characters. Short non-numeric input is logged and
    * returned unchanged.
    */
   public static String formatExpireDate(String date) {
      if (date == null) {
         return null;
      } else {
         String result = date;
         int length = date.length();

         try {
            if (length < 2) {
               if (Integer.parseInt(date) > 1) {
                  result = "0" + date + "/";
               }
            } else if (length == 2) {
               int month = Integer.parseInt(date);
               if (month < 1 || month > 12) {
                  result = date.substring(0, 1);
               }
            } else if (length == 3 && date.contains("/")) {
               result = date.substring(0, 2);
            } else {
               result = date;
               if (!date.contains("/")) {
                  result = date.substring(0, 2) + "/" + date.substring(2, length);
               }

               // Trims the value to the "MM/YY" length
               if (result.length() > BASE_INDEX + 4) {
                  result = result.substring(0, BASE_INDEX + 4);
               }
            }
         } catch (NumberFormatException e) {
            IllegalArgumentException error = new IllegalArgumentException("Error on format expire date", e);
            LOG.error(error);
            result = date;
         }

         return result;
      }
   }

   /**
    * The length check runs before spaces are removed, and input of four characters or fewer is
    * returned after normalize only.
    */
   public static String formatCardNumber(String number) {
      number = ListMerger.normalize(number);
      if (number != null && number.length() > 4) {
         number = number.replaceAll(" ", "");
         if (number.length() > 19) {
            number = number.substring(0, 19);
         }

         StringBuilder builder = new StringBuilder(number);
         int length = builder.length();

         // Inserts a space after every group of four digits
         for (int i = 1; i <= (length - 1) / 4; ++i) {
            // Each earlier insert shifts the text by one, so group i ends at 5i-1. For example,
            // "4111111111111111" becomes "4111 1111 1111 1111".
            builder.insert(i * 4 + i - 1, " ");
         }

         number = builder.toString();
      }

      return number;
   }
}
