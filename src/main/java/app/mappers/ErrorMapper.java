package app.mappers;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/**
 * A Play services status-to-exception mapper by kind (ServiceFactory kind 7 gives its main-looper API
 * client kind 5): a failed call's Status becomes the ApiException it stands for (a resolvable one
 * when the status carries a resolution), as Play services' own API exception mapper does.
 */
public final class ErrorMapper implements StatusExceptionMapper {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Exception getException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
