/* Stand-in for the host framework's Context; the host itself is not to be had. */
package tw.com.jaltetix.online;

public class Context {
}
