// Stands in for a Stripe SDK object under its machine name (hz.c_2; payments-core is not served), which
// app.factory2.DependencyProvider kind 8 provides new on each get(); no reader uses a member of it.
package hz

class c_2
