/*
 * Receives JMS messages carrying serialized log4j LoggingEvent objects and re-emits each event's
 * message on the "monEvent" logger at a matching level. onMessage unwraps and checks the payload,
 * then passes it to loggingEvent. It never builds a Context, so callers always get null back.
 */
package tw.com.jaltetix.sw.cp.mon.channel;

import java.util.Date;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

import tw.com.jaltetix.online.Context;
import tw.com.jaltetix.online.channel.JMSChannel;

public class MonitorJMSChannel extends JMSChannel {

	private static final Logger logger  = Logger.getLogger(MonitorJMSChannel.class);
	private static final Logger monEvent = Logger.getLogger("monEvent");

	public MonitorJMSChannel(String id) {
		super(id);
	}

	public Context onMessage(Message message, Date timeJmsThreadIn,
			Date timeJmsThreadExec) {
		// Stays null on every path, including after a JMSException, which is logged rather than
		// rethrown.
		Context ctx = null;
		
		try {
			// Messages that are not ObjectMessage are dropped without a log entry, unlike null or
			// non-LoggingEvent payloads.
			if (!(message instanceof ObjectMessage))
				return ctx;

			ObjectMessage objMsg = (ObjectMessage) message;

			Object obj = objMsg.getObject();
			if (obj == null) {
				logger.error("Null message object from the ObjectMessage instance.");
				return ctx;
			}

			if (obj instanceof LoggingEvent) {
				this.loggingEvent((LoggingEvent) obj);
			}
			else {
				logger.error("Non-LoggingEvent object from the ObjectMessage instance.");
			}

		} catch (JMSException e) {
			logger.error(e);		
		}
		
		return ctx;
	}

	protected void loggingEvent(LoggingEvent le) {
		Level level = le.getLevel();
		Object message = le.getMessage();
		
		// Only the message object is forwarded, so the event's original logger name, time and
		// throwable are lost. Levels other than INFO, WARN and ERROR, such as FATAL, fall through
		// to debug.
		if (level == Level.INFO)
			monEvent.info(message);
		else if (level == Level.WARN)
			monEvent.warn(message);
		else if (level == Level.ERROR)
			monEvent.error(message);
		else
			monEvent.debug(message);
		
	}
}
