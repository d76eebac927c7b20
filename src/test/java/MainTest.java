/*
 * Runs the stubbed server's main with players Al and Bo on scripted stdin, always prefixed by Al's
 * start command, and matches the commands echoed to stdout against regular expressions.
 */
import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest{
	/**
	 * Group 1 captures the runner; the lookahead forces the hunter, group 2, to be a different
	 * name, and later patterns refer back to both groups.
	 */
	String roles="Al: /runnerrace start\nAl: /runner add (\\w+)\nAl: /hunter add (?!\\1\n)(\\w+)\n";
	String run(String lines) throws Exception{
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("Al /runnerrace start\n"+lines).getBytes()));
		System.setOut(new PrintStream(printed));
		Bukkit.main(new String[] {"Al","Bo"});
		return printed.toString();
	}
	@Test
	public void start() throws Exception{
		assertTrue(run("").matches(roles));
	}
	@Test
	public void stop() throws Exception{
		assertTrue(run("Al /runnerrace stop\nAl /runnerrace stop\n").matches(roles+"Al: /runnerrace stop\nAl: /runner remove \\1\nAl: /hunter remove \\2\nAl: /runnerrace stop\n"));
	}
	@Test
	public void killerBecomesRunner() throws Exception{
		assertTrue(run("Al dies Bo\nBo dies Al\nAl dies\nBo /runnerrace stop\nAl dies Bo\n").endsWith("Al: /runner remove Bo\nAl: /hunter add Bo\nBo: /runnerrace stop\nBo: /runner remove Al\nBo: /hunter remove Bo\n"));
	}
}
