// Stands in for the Facebook SDK's file download callback under its machine name q9.k (the SDK is not
// served here): a(file) runs once the model/rule file is on disk (app.actions2.RuleFileLoader and
// rx.RuleApplier kind 11 implement it; RuleFileLoader calls it directly for a file already present).
package q9;

import java.io.File;

public interface k {
    void a(File file);
}
