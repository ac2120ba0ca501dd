/*
 * Gathers configuration and builds a ScreenHost from it. create copies the builder's map and lists
 * into the new instance, so later changes to the builder do not reach a ScreenHost that was
 * already built. It also assembles a combined factory list: the registered factories, then the
 * extra factories, each group in reverse registration order. Date factories follow when the date
 * or time style is not 2.
 */
package serialization;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import dates.OptionalDateTypes;
import json.types.Excluder;
import typeadapters.DateAdapter;
import typeadapters.DateType;
import typeadapters.SingleTypeFactory;
import typeadapters.TypeFactories;

public final class JsonBuilder {
    public final int mode = 1;
    public final Callback callback = DecodeResult.IDENTITY;
    public final HashMap typeMap = new HashMap();
    public final ArrayList factories = new ArrayList();
    public final ArrayList extraFactories = new ArrayList();
    public boolean firstFlag = false;
    public final int dateStyle = 2;
    public final int timeStyle = 2;
    public boolean secondFlag = true;
    public int level = 0;
    public final boolean thirdFlag = true;
    public ValueStrategy valueStrategy = ScreenHost.DEFAULT_VALUE_STRATEGY;
    public final ValuePolicy valuePolicy = ScreenHost.DEFAULT_VALUE_POLICY;
    public final ArrayDeque queue = new ArrayDeque();
    public final Excluder excluder = Excluder.EMPTY;
    public final FormatOption formatOption = ScreenHost.DEFAULT_FORMAT_OPTION;

    public final ScreenHost create() {
        // The capacity leaves room for the three date factories that may be appended below.
        ArrayList arrayList = new ArrayList(this.extraFactories.size() + this.factories.size() + 3);
        ArrayList arrayList2 = this.factories;
        arrayList.addAll(arrayList2);
        // Reversing puts the most recently added factory first; for example, factories [A, B] and
        // extras [X, Y] give [B, A, Y, X].
        Collections.reverse(arrayList);
        // The extras are reversed on a copy, so the builder's own list keeps its registration
        // order.
        ArrayList arrayList3 = new ArrayList(this.extraFactories);
        Collections.reverse(arrayList3);
        arrayList.addAll(arrayList3);
        boolean typesAvailable = OptionalDateTypes.AVAILABLE;
        int i = this.dateStyle;
        int i10 = this.timeStyle;
        // Date factories are added only when either style differs from 2.
        if (i != 2 || i10 != 2) {
            DateAdapter dateAdapter = new DateAdapter(DateType.DATE, i, i10);
            SingleTypeFactory defaultFactory = TypeFactories.DEFAULT;
            SingleTypeFactory dateFactory = new SingleTypeFactory(Date.class, dateAdapter, 0);
            SingleTypeFactory primaryFactory;
            SingleTypeFactory secondaryFactory;
            // The primary and secondary factories are built only when OptionalDateTypes reports
            // that those types are available; otherwise they stay null and are never added.
            if (typesAvailable) {
                DateType primaryType = OptionalDateTypes.PRIMARY;
                // getClass throws NullPointerException here if the date type is null, before the
                // type is used to build an adapter.
                primaryType.getClass();
                DateAdapter primaryAdapter = new DateAdapter(primaryType, i, i10);
                primaryFactory = new SingleTypeFactory(primaryType.dateClass, primaryAdapter, 0);
                DateType secondaryType = OptionalDateTypes.SECONDARY;
                secondaryType.getClass();
                DateAdapter secondaryAdapter = new DateAdapter(secondaryType, i, i10);
                secondaryFactory = new SingleTypeFactory(secondaryType.dateClass, secondaryAdapter, 0);
            } else {
                primaryFactory = null;
                secondaryFactory = null;
            }
            // The plain Date factory goes in first, after every registered and extra factory, and
            // the optional date factories follow it.
            arrayList.add(dateFactory);
            if (typesAvailable) {
                arrayList.add(primaryFactory);
                arrayList.add(secondaryFactory);
            }
        }
        // The factory and extra lists are passed again as copies in their registered order, next
        // to the combined list. typeMap and the queue are copied too, so the ScreenHost shares no
        // mutable collection with the builder.
        return new ScreenHost(this.excluder, this.callback, new HashMap(this.typeMap), this.firstFlag, this.secondFlag, this.formatOption, this.level, this.thirdFlag, this.mode, new ArrayList(arrayList2), new ArrayList(this.extraFactories), arrayList, this.valueStrategy, this.valuePolicy, new ArrayList(this.queue));
    }
}
