// Stands in for WorkManager 2.9+'s ConstraintsState under its machine name (p7.c_2; not in the served
// work-runtime 2.7.1): the state a constraint controller sends into its channel (app.lambdas.TaggedLambda
// kind 28); p7.b_2 (ConstraintsNotMet) is one.
package p7

abstract class c_2
