/*
 * Serves one key in two roles. As a consumer it re-adds the key to the manager's KeyIndex; as a
 * function it turns an Optional endpoint into an upload.
 */
package app.core2;

import library.throttle.SwitchConsumer;
import app.payment2.PaymentRequestBuilder;
import app.endpoint.ResultProvider;
import app.network.config.NetworkRequest2;
import app.util.FlowUtils;

import java.util.Optional;

public final class ErrorLogUploader implements g50.f_2, g50.h_2 {

  public final ErrorLogManager manager;
  public final String logKey;

  public ErrorLogUploader(ErrorLogManager manager, String logKey) {
    this.manager = manager;
    this.logKey = logKey;
  }

  @Override
  public void accept(Object t) {
    this.manager.keyIndex.indexKey(this.logKey);
  }

  @Override
  public Object apply_2(Object t) {
    Optional res2 = (Optional) t;
    if (res2.isPresent()) {
      PaymentRequestBuilder builder = NetworkRequest2.toBuilder(NetworkRequest2.parse(((ResultProvider) res2.get()).url));
      builder.withState(new SwitchConsumer(3, manager, logKey));
      NetworkRequest2 request = builder.build();
      return manager.client.send(request).e();
    }
    // An empty Optional sends nothing; the result is built from a "No url." exception instead.
    RuntimeException e = new RuntimeException("No url.");
    return FlowUtils.wrapCompletable(new m50.g_2(e, 1));
  }
}
