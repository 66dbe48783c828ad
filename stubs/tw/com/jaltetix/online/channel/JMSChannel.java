/* Stand-in for the host framework's JMSChannel; the host itself is not to be had. */
package tw.com.jaltetix.online.channel;

import java.util.Date;

import javax.jms.Message;

import tw.com.jaltetix.online.Context;

public abstract class JMSChannel {

	public JMSChannel(String id) {
	}

	public abstract Context onMessage(Message message, Date timeJmsThreadIn,
			Date timeJmsThreadExec);
}
