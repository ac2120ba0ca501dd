/*
 * Mutable holder of binder, control, block and bubble-state references for a session handler. Its
 * constructor only passes the Registrar to AbstractSessionHandler. Every field is public,
 * non-final and has no initializer, so each stays null until other code assigns it.
 */
package driver.binding;

import binder.BubbleState;
import app.binding4.ControlBinder;
import app.binding4.Binder2;
import binder.Block;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.connection.AbstractSessionHandler;

public final class DriverMainState extends AbstractSessionHandler {
    /**
     * Each slot starts null, so a reader must not assume a slot was filled before code that
     * assigns it has run.
     */
    public SimpleBinder firstSlot;
    public ControlBinder firstControl;
    public ControlBinder secondControl;
    public SimpleBinder secondSlot;
    public Block firstBlock;
    public Block secondBlock;
    public Block thirdBlock;
    public Block fourthBlock;
    public Block fifthBlock;
    public Binder2 firstBinder;
    public SimpleBinder thirdSlot;
    public SimpleBinder fourthSlot;
    public ControlBinder thirdControl;
    public SimpleBinder fifthSlot;
    public ControlBinder fourthControl;
    public Binder2 secondBinder;
    public SimpleBinder sixthSlot;
    public BubbleState bubbleState;
    public ControlBinder fifthControl;
    public Block sixthBlock;
    public Block seventhBlock;
    public SimpleBinder seventhSlot;
    public Block eighthBlock;
    public ControlBinder sixthControl;
    public Block ninthBlock;
    public Binder2 thirdBinder;
    public Binder2 fourthBinder;
    public SimpleBinder eighthSlot;

    /**
     * Does no setup of its own; all initialization comes from the superclass using the registrar.
     */
    public DriverMainState(Registrar registrar) {
        super(registrar);
    }
}
