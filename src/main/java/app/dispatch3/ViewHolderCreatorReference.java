package app.dispatch3;

import android.view.View;

import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;

import app.api.ContentType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import scheduledjobs.OffersHost;

/**
 * A bound reference to a screen's row-holder factory (receiver::createXViewHolder), handed to a
 * list's NotificationDispatcher, which calls it with the row kind and the row inflater; kind picks
 * the target method: 6 DocumentsActivity.createDocumentViewHolder (DocumentsSupplier), 11
 * DriverScheduledJobsActivity.createJobsViewHolder (ScheduledJobsViewFactory).
 */
@SuppressWarnings("rawtypes")
public final class ViewHolderCreatorReference extends FunctionReferenceImpl implements Function2 {

    public final int kind;

    public ViewHolderCreatorReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object type, Object inflate) {
        switch (kind) {
            case 6:
                return ((DocumentsActivity) receiver).createDocumentViewHolder((ContentType) type, (Function1<Integer, View>) inflate);
            default:
                return ((DriverScheduledJobsActivity) receiver).createJobsViewHolder((OffersHost.ViewType) type, (Function1<Integer, View>) inflate);
        }
    }
}
