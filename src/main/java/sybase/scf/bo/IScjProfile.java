package sybase.scf.bo;

/**
 * A Scj Profile is used to read/write data from the entry provided by the repository.
 * All system or custom values for any property needs to be retrieved from this interface.
 * This interface will be implemented to read from a registry, xml, ini, or any other source.
 * The implementor of this interface doesn't worry if they are creating a new value,
 * or over writting an existing value, these functions are one transaction.
 *
 */
public interface IScjProfile
{
    /**
     * Returns the named value stored in this profile.
     */
    public String readString(String name);
    public String readEncryptedString(String name);

    /**
     * Creates the value if it is missing and overwrites it otherwise, as a single operation.
     */
    public void writeString(String name, String value);
    public void writeEncryptedString(String name, String value);

    /**
     * Removes the named value from this profile.
     */
    public void deleteString(String name);

    /**
     * This method will return an array of string names, representing
     * the names of the existing values.
     */
    public String[] getValueNames();

    /**
     * Anyone who calls this method should be able to expect to receive a valid
     * object, for the reading subproperty information. The creation/update is a one
     * transaction operation, when the values are written to this opened value.
     */
    public IScjProfile openSubProfile(String name);

    /**
     * this array represents the names of the current subprofiles of this profile.
     */
    public String[] getSubProfileNames();
    /**
     * Removes the named sub-profile from this profile.
     */
    public void deleteSubProfile(String name);
}
