/*
 * Checks calendar dates and completes partly typed d.M.yyyy strings. isValidni checks the day
 * range for each month and applies the Gregorian leap-year rule. doplnitDatum splits input on
 * dots, fills a missing month and the leading digits of a short year from getCurDatum, and
 * validates the result. It then returns the whole date or the one part chosen by a VRAT_ constant.
 * Invalid or unparsable input gives an empty string.
 */
package cz.sysazo.lib.gui.validatory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class OKDatumValidator {

	public static boolean isValidni(int rok, int mesic, int den) {
		if ((mesic < 1) || (mesic > 12))
			return false;
		switch (mesic) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12: {
			if ((den < 1) || (den > 31))
				return false;
			break;
		}
		case 4:
		case 6:
		case 9:
		case 11: {
			if ((den < 1) || (den > 30))
				return false;
			break;
		}
		case 2: {
			if ((den < 1) || (den > 29))
				return false;
			// Rejects day 29 unless the year is a leap year; 1900 is divisible by 100 but not by
			// 400, so 29.2.1900 fails, while 2000 passes.
			if (!(((rok % 4 == 0) && ((rok % 100 != 0) || (rok % 400 == 0))) || (den != 29))) {
				return false;
			}
			break;
		}
		default:
			return false;
		}

		return true;
	}

	/**
	 * Today's date as d.M.yyyy, the format OKDatum reads and writes. Returns "" if formatting throws.
	 */
	public static String getCurDatum() {
		DateFormat df = new SimpleDateFormat("d.M.yyyy", new Locale("cs", "CZ"));

		Date curDate = new Date();
		String strdatum = "";

		try {
			strdatum = df.format(curDate);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return strdatum;
	}

	public static final int VRAT_DEN = 1;

	public static final int VRAT_MESIC = 2;

	public static final int VRAT_ROK = 3;

	public static final int VRAT_DATUM = 0;

	public static String doplnitDatum(String newStr, int mod) {
		try {
			StringTokenizer st = new StringTokenizer(newStr, ".");

			String den = "";
			String mesic = "";
			String rok = "";

			if (st.hasMoreTokens()) {
				den = st.nextToken();
			}
			if (st.hasMoreTokens()) {
				mesic = st.nextToken();
			}
			if (st.hasMoreTokens()) {
				rok = st.nextToken();
			}

			// StringTokenizer skips empty tokens, so "1..12" becomes day 1, month 12 with no year,
			// and a fourth token rejects the input.
			if (st.hasMoreTokens()) {
				return "";
			} else if (den.equals("")) {
				return "";
			} else {
				if (mesic.equals("")) {
					// Takes the month from today's date, which getCurDatum writes as d.M.yyyy.
					mesic = doplnitDatum(getCurDatum(), VRAT_MESIC);
				}

				if (rok.length() < 4) {
					// Prefixes the missing leading digits of the current year: a one-digit rok
					// takes the first 4 - 1 = 3 digits, and an empty rok takes all four; longer
					// years stay as typed.
					rok = doplnitDatum(getCurDatum(), VRAT_ROK).substring(0, 4 - rok.length()) + rok;
				}

				// Non-numeric parts throw NumberFormatException here, which the outer catch turns
				// into "".
				int iRok = Integer.valueOf(rok).intValue();
				int iMesic = Integer.valueOf(mesic).intValue();
				int iDen = Integer.valueOf(den).intValue();

				if (isValidni(iRok, iMesic, iDen) == false) {
					return "";
				}
			}

			// Parts come back as typed and are not normalized, so "05" stays "05"; an unknown mod
			// gives "mod?".
			switch (mod) {
			case VRAT_DATUM:
				return den + "." + mesic + "." + rok;
			case VRAT_DEN:
				return den;
			case VRAT_MESIC:
				return mesic;
			case VRAT_ROK:
				return rok;
			default:
				return "mod?";
			}
		} catch (Exception e) {
			return "";
		}

	}

	public static void main(String[] args) {

		System.out.println("29.2.2004" + OKDatumValidator.isValidni(2004, 2, 29));

	}

}
