// Kept, not Glide's Engine (its constructor wants Glide's caches and executors; here it is only passed on):
// stands in for Glide's Engine (machine name e8.l), the job and resource listener of an e8.p_2 job and
// the outer engine of EmailRequest kind 4 (Engine.LoadStatus). A type only.
package e8;

public final class l {
}
