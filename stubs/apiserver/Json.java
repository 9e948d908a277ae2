// Part of the stand-in for the app builder's API server: a tiny JSON reader and writer
// (objects as LinkedHashMap, arrays as ArrayList, numbers as Long or Double).
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
	private final String text;
	private int pos;

	private Json(String text) {
		this.text = text;
	}

	static Object parse(String text) {
		Json json = new Json(text);
		Object value = json.value();
		json.space();
		if (json.pos < text.length()) {
			throw new IllegalArgumentException("trailing text at " + json.pos);
		}
		return value;
	}

	private void space() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private Object value() {
		space();
		char c = text.charAt(pos);
		if (c == '{') {
			Map<String, Object> map = new LinkedHashMap<>();
			pos++;
			space();
			if (text.charAt(pos) == '}') {
				pos++;
				return map;
			}
			do {
				space();
				String key = string();
				space();
				expect(':');
				map.put(key, value());
				space();
			} while (text.charAt(pos++) == ',');
			check(text.charAt(pos - 1) == '}');
			return map;
		}
		if (c == '[') {
			List<Object> list = new ArrayList<>();
			pos++;
			space();
			if (text.charAt(pos) == ']') {
				pos++;
				return list;
			}
			do {
				list.add(value());
				space();
			} while (text.charAt(pos++) == ',');
			check(text.charAt(pos - 1) == ']');
			return list;
		}
		if (c == '"') {
			return string();
		}
		for (String word : new String[] {"true", "false", "null"}) {
			if (text.startsWith(word, pos)) {
				pos += word.length();
				return word.equals("null") ? null : Boolean.valueOf(word);
			}
		}
		int start = pos;
		while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
			pos++;
		}
		String number = text.substring(start, pos);
		check(!number.isEmpty());
		return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
	}

	private String string() {
		expect('"');
		StringBuilder sb = new StringBuilder();
		char c;
		while ((c = text.charAt(pos++)) != '"') {
			if (c == '\\') {
				c = text.charAt(pos++);
				switch (c) {
				case 'n': sb.append('\n'); break;
				case 't': sb.append('\t'); break;
				case 'r': sb.append('\r'); break;
				case 'b': sb.append('\b'); break;
				case 'f': sb.append('\f'); break;
				case 'u': sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
				default: sb.append(c);
				}
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private void expect(char c) {
		check(text.charAt(pos++) == c);
	}

	private void check(boolean ok) {
		if (!ok) {
			throw new IllegalArgumentException("bad JSON at " + pos);
		}
	}

	static String write(Object value) {
		StringBuilder sb = new StringBuilder();
		write(sb, value);
		return sb.toString();
	}

	private static void write(StringBuilder sb, Object value) {
		if (value instanceof Map) {
			sb.append('{');
			String sep = "";
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				sb.append(sep);
				quote(sb, String.valueOf(e.getKey()));
				sb.append(':');
				write(sb, e.getValue());
				sep = ",";
			}
			sb.append('}');
		} else if (value instanceof List) {
			sb.append('[');
			String sep = "";
			for (Object item : (List<?>) value) {
				sb.append(sep);
				write(sb, item);
				sep = ",";
			}
			sb.append(']');
		} else if (value instanceof String) {
			quote(sb, (String) value);
		} else {
			sb.append(value);
		}
	}

	private static void quote(StringBuilder sb, String s) {
		sb.append('"');
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		sb.append('"');
	}
}
