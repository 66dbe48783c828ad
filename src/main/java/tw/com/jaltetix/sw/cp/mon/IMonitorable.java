/*
 * Declares the single method by which an object renders itself as monitor text.
 */
package tw.com.jaltetix.sw.cp.mon;

public interface IMonitorable {

	public String toMonitorString();
}
