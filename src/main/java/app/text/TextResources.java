/*
 * Supplies display text through numbered getters, each returning a String; a few take one or two
 * String arguments, the rest take none.
 */
package app.text;

/**
 * getText24 with one argument and getText1 with none match the calls CreditInfoPresenter makes on
 * texts() for its payment dialog's title and body.
 */
public interface TextResources {
   String getText14(String text1);

   String getText56();

   String getText23();

   String getText57();

   String getText35();

   String getText21();

   String getText5(String text1);

   String getText76();

   /**
    * One of the two getters here, with getText88, that take two String arguments.
    */
   String getText74(String text1, String text2);

   String getText77();

   String getText70();

   String getText51();

   String getText85();

   String getText9();

   String getText2();

   String getText36(String text1);

   String getText32();

   String getText43();

   String getText68();

   String getText55(String text1);

   String getText48(String text1);

   String getText86();

   String getText52();

   String getText84();

   String getText42();

   String getText71();

   String getText82();

   String getText31(String text1);

   String getText80();

   String getText19(String text1);

   String getText66();

   String getText53();

   String getText34();

   String getText81();

   String getText6();

   String getText87();

   String getText63(String text1);

   String getText29();

   String getText54();

   String getText72();

   String getText16();

   String getText83();

   String getText28();

   String getText88(String text1, String text2);

   String getText60();

   String getText27();

   /**
    * In the credit presenter its one argument is a string derived from the selected payment
    * method, and the result becomes the dialog title.
    */
   String getText24(String text1);

   String getText12();

   String getText40();

   String getText3(String text1);

   String getText75();

   String getText61();

   String getText45();

   String getText7();

   String getText78();

   String getText59();

   String getText17(String text1);

   String getText67();

   String getText65();

   String getText62();

   String getText64(String text1);

   String getText4();

   String getText79();

   String getText41();

   String getText44();

   String getText18();

   String getText37(String text1);

   String getText10();

   String getText46();

   String getText15();

   String getText33();

   String getText25();

   String getText13();

   String getText69();

   String getText30();

   /**
    * Called without arguments for the payment dialog's body text.
    */
   String getText1();

   String getText11();

   String getText38();

   String getText22();

   String getText50();

   String getText58();

   String getText89();

   String getText8();

   String getText20(String text1);

   String getText49();

   String getText73();

   String getText26();

   String getText39();

   String getText47();
}
