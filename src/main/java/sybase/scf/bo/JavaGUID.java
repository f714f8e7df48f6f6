/*
 * Holds a GUID in four public fields: an int, two shorts and an eight-byte array. The GUID is
 * built or reset from eleven int parts, each narrowed by a cast, or copied from another GUID.
 * equals and hashCode read the same fields, and dump prints each part as fixed-width lower-case
 * hex.
 */
package sybase.scf.bo;

/**
 * Java representation of a Win32 GUID.
 */
public class JavaGUID
{
    public int  Data1;
    public short    Data2;
    public short    Data3;
    public byte[]   Data4 = new byte[8];


/**
 * Prints two sample GUIDs, then spins forever, so the process does not end on its own.
 */
public static void main( String args[] )
	{
//GUID(6c772660-7b5c-11d0-8d13-0020afea8d3a)
		JavaGUID g1 = new JavaGUID( 0x6c772660, 0x7b5c, 0x11d0, 0x8d, 0x13, 0x0, 0x20, 0xaf, 0xea, 0x8d, 0x3a );

//GUID(091f55e0-7b90-113f-8d34-1226afea933b)
 		JavaGUID g2 = new JavaGUID( 0x091f55e0, 0x7b90, 0x113f, 0x8d, 0x34, 0x12, 0x26, 0xaf, 0xea, 0x93, 0x3b );

		g1.dump();
		g2.dump();

		while( true )
			{
			}
	}
/**
 * JavaGUID constructor.
 */
public JavaGUID()
{
}
/**
 * Creates a GUID from its components.
 */
public JavaGUID( int d1,
                int d2,
                int d3, int d41, int d42, int d43, int d44, int d45, int d46, int d47, int d48) {
    Data1 = d1;
    // The cast keeps only the low 16 bits, so 0x7b5c is unchanged, while a part such as 0x8d13
    // would turn into a negative short.
    Data2 = (short)d2;
    Data3 = (short)d3;
    // The byte cast keeps the low 8 bits, so 0x8d is stored as -115.
    Data4[0] = (byte)d41;
    Data4[1] = (byte)d42;
    Data4[2] = (byte)d43;
    Data4[3] = (byte)d44;
    Data4[4] = (byte)d45;
    Data4[5] = (byte)d46;
    Data4[6] = (byte)d47;
    Data4[7] = (byte)d48;
}
/**
 * Sets the GUID from its components.
 */
public void setJavaGUID( int d1,
                int d2,
                int d3, int d41, int d42, int d43, int d44, int d45, int d46, int d47, int d48) {
    Data1 = d1;
    Data2 = (short)d2;
    Data3 = (short)d3;
    Data4[0] = (byte)d41;
    Data4[1] = (byte)d42;
    Data4[2] = (byte)d43;
    Data4[3] = (byte)d44;
    Data4[4] = (byte)d45;
    Data4[5] = (byte)d46;
    Data4[6] = (byte)d47;
    Data4[7] = (byte)d48;
}
/**
 * Copies the value of another GUID.
 */
public void setJavaGUID( JavaGUID guid) {
    Data1 = guid.Data1;
    Data2 = guid.Data2;
    Data3 = guid.Data3;
    // Copies Data4 one element at a time, so this object keeps its own array rather than sharing
    // the other GUID's.
    for (int i=0; i<8; i++)
       Data4[i] = guid.Data4[i];
}
/**
 * Compares all components with another GUID.
 */
public boolean equals( Object obj ) {
    // null and objects of other types fall to the else branch and give false.
    if (obj instanceof JavaGUID) {
	JavaGUID guid = (JavaGUID)obj;
	if (Data1 !=guid.Data1) return false;
	if (Data2 !=guid.Data2) return false;
	if (Data3 !=guid.Data3) return false;
	if (Data4[0]!=guid.Data4[0]) return false;
	if (Data4[1]!=guid.Data4[1]) return false;
	if (Data4[2]!=guid.Data4[2]) return false;
	if (Data4[3]!=guid.Data4[3]) return false;
	if (Data4[4]!=guid.Data4[4]) return false;
	if (Data4[5]!=guid.Data4[5]) return false;
	if (Data4[6]!=guid.Data4[6]) return false;
	if (Data4[7]!=guid.Data4[7]) return false;
    }
    else return false;
    return true;
}
/**
 * Hash code consistent with equals.
 */
public int hashCode() {
    // The hash mixes exactly the fields equals compares, so equal GUIDs always get equal hashes.
    int h = Data1;
    h = 31*h + Data2;
    h = 31*h + Data3;
    for (int i=0; i<8; i++)
       h = 31*h + Data4[i];
    return h;
}
public void dump()
{
		System.out.print( "JavaGUID = {" );

		printInt( Data1 );
		System.out.print( " " );

		printShort( Data2 );
		System.out.print( " " );

		printShort( Data3 );

		for( int i=0; i<8; i++ )
		{
			System.out.print( " " );
			printByte( Data4[i] );
		}
		System.out.print( "}\n" );
		System.out.flush();
}

public void printInt( int n )
{
	System.out.print( "0x" );
	for( int i=7; i>=0; i-- )
		{
			// Goes from the highest nibble down to the lowest: shift by i*4, then mask with 0xF.
			// For 0x12345678 the digits come out 1 through 8.
			printChar( (byte)((n >>> (i*4))&0xF) );
		}

}

public void printShort( short n )
{
	System.out.print( "0x" );
	for( short i=3; i>=0; i-- )
		{
			// The short is sign-extended to int before the shift, but with i at most 3 and the 0xF
			// mask, only its own four nibbles are printed.
			printChar( (byte)((n >>> (i*4))&0xF) );
		}
}
public void printByte( byte n )
{
	System.out.print( "0x" );
	for( short i=1; i>=0; i-- )
		{
			// For a negative byte such as -115 (0x8d), only the low two nibbles are read, so the
			// output is 8d.
			printChar( (byte)((n >>> (i*4))&0xF) );
		}
}

void printChar( byte b )
{
	char	c;

	// Adding 0x30 maps 0 to 9 onto '0' to '9'; adding 0x57 maps 10 to 15 onto 'a' to 'f', since 10
	// + 0x57 is 0x61, which is 'a'.
	if( b < 10 )
		{
			c = (char)(b + 0x30);
		}
	else
		{
			c = (char)(b + 0x57);
		}

	System.out.print( c );

}

}
