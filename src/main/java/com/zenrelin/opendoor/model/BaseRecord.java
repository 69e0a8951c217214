/*
 * Base for stored records that adds Java serialization to a URL-encoded string.
 */
package com.zenrelin.opendoor.model;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLEncoder;

/**
 * 
 * @ClassName: BaseRecord 
 * @Description: 提供基本功能 序列化
 *
 */
public class BaseRecord implements Serializable{
	
	/**
	 * Fixed so serialized forms stay compatible while the class keeps this value.
	 */
	private static final long serialVersionUID = 1533909703141595640L;

	/**
	 * Writes this object with Java serialization and maps each byte to one character through
	 * ISO-8859-1, which is a one-to-one mapping. It then URL-encodes the result as UTF-8 so it can
	 * travel as text. Subclass fields must be serializable.
	 */
	private String serialize() throws IOException {
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         ObjectOutputStream oos = new ObjectOutputStream(baos);
         oos.writeObject(this);
         String s=URLEncoder.encode(baos.toString("ISO-8859-1"), "UTF-8");
         oos.close();
         baos.close();
         Log.d("serial", "serialize str ="+s);
         return s;
    }
}
