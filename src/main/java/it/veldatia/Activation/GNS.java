package it.veldatia.Activation;

/* 
 * Coppia numero / stringa restituita da mischia
 */
public class GNS {
	/**
	 * With no constructor, these stay 0 and null until assigned.
	 */
	public int g_n;
	public String g_s;
}
