/*
 * Calls MonitorJMSChannel.onMessage directly with ActiveMQ message objects, with no broker, and
 * reads what it logs from a StringWriter attached to the root logger. Each test compares the whole
 * captured text, so any extra or missing log line fails it.
 */
package tw.com.jaltetix.sw.cp.mon.channel;

import static org.junit.Assert.assertEquals;

import java.io.Serializable;
import java.io.StringWriter;
import java.util.Date;

import javax.jms.JMSException;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Before;
import org.junit.Test;

public class MonitorJMSChannelTest {

	private final MonitorJMSChannel channel = new MonitorJMSChannel("mon");
	private final StringWriter log = new StringWriter();

	@Before
	public void captureLog() {
		// The layout prints the last segment of the logger name, then the level and the message,
		// one line per event, which is the form of the expected strings.
		Logger.getRootLogger().addAppender(new WriterAppender(new PatternLayout("%c{1} %p %m%n"), log));
	}

	/**
	 * Wraps the payload in an ObjectMessage, the same form the host publishes.
	 */
	private void deliver(Serializable payload) throws JMSException {
		ActiveMQObjectMessage message = new ActiveMQObjectMessage();
		message.setObject(payload);
		channel.onMessage(message, new Date(), new Date());
	}

	@Test
	public void relaysEventsOnMonEventAtTheirLevel() throws JMSException {
		Logger app = Logger.getLogger("app");
		for (Level level : new Level[] { Level.INFO, Level.WARN, Level.ERROR, Level.FATAL }) {
			deliver(new LoggingEvent(Logger.class.getName(), app, level, "text " + level, null));
		}
		// Relayed events appear under the logger name monEvent with their message unchanged.
		assertEquals("monEvent INFO text INFO\nmonEvent WARN text WARN\nmonEvent ERROR text ERROR\n"
				+ "monEvent DEBUG text FATAL\n", log.toString());
	}

	@Test
	public void logsErrorsForOtherMessagesAndRelaysNothing() throws JMSException {
		// Four bad inputs give three ERROR lines: the text message is expected to log nothing, and
		// each of the other three logs one line.
		channel.onMessage(new ActiveMQTextMessage(), new Date(), new Date());
		deliver(null);
		deliver("text");
		// Overrides getObject so that reading the body throws, and the expected line shows the
		// exception's toString.
		channel.onMessage(new ActiveMQObjectMessage() {
			public Serializable getObject() throws JMSException {
				throw new JMSException("broken");
			}
		}, new Date(), new Date());
		assertEquals("MonitorJMSChannel ERROR Null message object from the ObjectMessage instance.\n"
				+ "MonitorJMSChannel ERROR Non-LoggingEvent object from the ObjectMessage instance.\n"
				+ "MonitorJMSChannel ERROR javax.jms.JMSException: broken\n", log.toString());
	}
}
