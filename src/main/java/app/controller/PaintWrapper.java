/*
 * A holder whose four fields change meaning with the constructor used. With an ActivityTracker,
 * paint is a Logger2, colorFilter is a node-to-child-controller HashMap, blendMode is a count
 * starting at 0, and shader is the tracker. canAttach, getChild, findParent and createController
 * work on that map. With an android Paint, the stroke, style, alpha, color, shader and blend
 * setters cast paint to Paint, so using them on a tracker-role instance throws ClassCastException.
 * In the same way, the map methods fail once setColorFilter2 has replaced the map.
 */
package app.controller;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.lifecycle.ActivityTracker;

import controller.BaseController;

import d50.h_2;

import app.logging.Logger2;

import o50.f_2;

import app.util.FlowUtils;

import q2.b_2;
import q2.f0_2;
import q2.l;

// Used in two roles, chosen by the constructor: tracking controllers per node,
// or wrapping an android Paint.
public final class PaintWrapper {

    public Object colorFilter;
    public final Object paint;
    public int blendMode;
    public Object shader;

    public PaintWrapper(ActivityTracker tracker) {
        paint = Logger2.forClass(PaintWrapper.class);
        colorFilter = new HashMap();
        blendMode = 0;
        shader = tracker;
    }

    public boolean canAttach(BaseController node) {
        // A null node passes the map lookup but then throws NullPointerException on node.finished.
        return ((HashMap) this.colorFilter).get(node) == null && !node.finished;
    }

    public BaseController getChild(BaseController node) {
        // Returns null both when no child was stored for the node and when the node is unknown.
        return (BaseController) ((HashMap) this.colorFilter).get(node);
    }

    /** The node whose attached child controller is the given one (the reverse of getChild), or null. */
    public BaseController findParent(BaseController child) {
        for (Object entry : ((HashMap) this.colorFilter).entrySet()) {
            java.util.Map.Entry pair = (java.util.Map.Entry) entry;
            if (pair.getValue() == child) {
                return (BaseController) pair.getKey();
            }
        }
        return null;
    }

    /**
     * Maps BUTT or a null cap to 0, ROUND to 1 and SQUARE to 2. This is the inverse of
     * setStrokeCap2.
     */
    public int getStrokeCapIndex() {
        Cap cap = ((Paint) this.paint).getStrokeCap();
        byte index;
        if (cap == null) {
            index = 0;
        } else {
            switch (cap) {
                case ROUND:
                    index = 1;
                    break;
                case SQUARE:
                    index = 2;
                    break;
                default:
                    index = 0;
            }
        }

        return index;
    }

    /**
     * Maps MITER or a null join to 0, ROUND to 1 and BEVEL to 2. This is the inverse of
     * setStrokeJoin2.
     */
    public int getStrokeJoinIndex() {
        Join join = ((Paint) this.paint).getStrokeJoin();
        byte index;
        if (join == null) {
            index = 0;
        } else {
            switch (join) {
                case BEVEL:
                    index = 2;
                    break;
                case ROUND:
                    index = 1;
                    break;
                default:
                    index = 0;
            }
        }

        return index;
    }

    /**
     * Scales a 0..1 alpha to 0..255 and rounds half to even with Math.rint. For example, 0.5 gives
     * 127.5, which becomes 128.
     */
    public void setAlpha2(float alpha) {
        ((Paint) this.paint).setAlpha((int) (float) Math.rint(alpha * (float) 255));
    }

    public void setBlendMode(int value) {
        // Equal values return early. Because the Paint constructor starts blendMode at 3, a first
        // call with 3 leaves the Paint untouched.
        if (this.blendMode != value) {
            this.blendMode = value;
            final Paint paint = (Paint) this.paint;
            // From API 29 the value goes through b_2.c. Older versions convert it with b_2.e to
            // the PorterDuff mode that a PorterDuffXfermode needs.
            if (Build.VERSION.SDK_INT >= 29) {
                b_2.c(paint, value);
            } else {
                paint.setXfermode(new PorterDuffXfermode(b_2.e(value)));
            }
        }
    }

    public void setColor2(long color) {
        ((Paint) this.paint).setColor(f0_2.s(color));
    }

    /**
     * Keeps the wrapper object in colorFilter and hands only its inner ColorFilter to the Paint. A
     * null argument clears the Paint's filter.
     */
    public void setColorFilter2(l filter) {
        this.colorFilter = filter;
        ColorFilter colorFilter;
        if (filter != null) {
            colorFilter = filter.a;
        } else {
            colorFilter = null;
        }
        ((Paint) this.paint).setColorFilter(colorFilter);
    }

    public void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint) this.paint).setShader(shader);
    }

    public void setStrokeCap2(int value) {
        Cap cap;
        // Any value other than 1 or 2 falls back to BUTT.
        if (value == 2) {
            cap = Cap.SQUARE;
        } else if (value == 1) {
            cap = Cap.ROUND;
        } else if (value == 0) {
            cap = Cap.BUTT;
        } else {
            cap = Cap.BUTT;
        }

        ((Paint) this.paint).setStrokeCap(cap);
    }

    public void setStrokeJoin2(int value) {
        Join join;
        // Any value other than 1 or 2 falls back to MITER.
        if (value == 0) {
            join = Join.MITER;
        } else if (value == 2) {
            join = Join.BEVEL;
        } else if (value == 1) {
            join = Join.ROUND;
        } else {
            join = Join.MITER;
        }

        ((Paint) this.paint).setStrokeJoin(join);
    }

    public void setStyle2(int value) {
        Style style;
        // Only 1 selects STROKE, and every other value, 0 included, gives FILL.
        if (value == 1) {
            style = Style.STROKE;
        } else {
            style = Style.FILL;
        }

        ((Paint) this.paint).setStyle(style);
    }

    // The screen factories are raw Suppliers (ItemFactory, BaseMessage, the checkout ScreenFactory, ...): Kotlin callers pass them as they are.
    public h_2 createController(BaseController node, Supplier factory, Consumer<? super Integer> consumer) {
        // Nothing is attached here. The map check and the controller creation happen only when the
        // wrapped ControllerFactory's get() is called.
        final ControllerFactory controllerAction = new ControllerFactory(this, node, factory, consumer);

        return FlowUtils.wrapOptional(new f_2(controllerAction, 1));
    }

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // colorFilter and shader start null in this role, and blendMode starts at 3, which
        // setBlendMode compares against.
        blendMode = 3;
    }
}
