// Stand-in for a request of florent37 RuntimePermission's coroutine extension: whether it was answered.
package request;

public final class Request {
    public boolean done;
}
