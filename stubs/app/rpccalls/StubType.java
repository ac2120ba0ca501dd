// Stands in for gRPC's io.grpc.stub.ClientCalls.StubType under the renamer's name (app.imagehelper.DispatchTask
// kind 23 marks its call BLOCKING, as a blocking stub does).
package app.rpccalls;

public enum StubType {
    BLOCKING,
    FUTURE,
    ASYNC
}
