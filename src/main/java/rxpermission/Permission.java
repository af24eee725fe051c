/*
 * Immutable result for one permission: its name, whether it was granted, and whether the platform
 * advises showing a rationale. Equality and hashing cover all three fields, so two results with
 * the same name still differ if either flag differs.
 */
package rxpermission;

public final class Permission
{
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale)
    {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Apart from identity, equality needs o's class to be exactly Permission, so null or any
        // other type gives false.
        if(this == o)
            return true;
        else if(o != null && Permission.class == o.getClass())
        {
            Permission that = (Permission)o;
            if(this.granted != that.granted)
                return false;
            else if(this.shouldShowRationale != that.shouldShowRationale)
                return false;
            else
                return this.name.equals(that.name);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // The name must not be null here or in equals. For example, granted true and rationale
        // false give (h*31+1)*31, where h is the name's hash.
        int result = this.name.hashCode();
        result = 31 * result + (this.granted?1:0);
        result = 31 * result + (this.shouldShowRationale?1:0);
        return result;
    }

    @Override
    public final String toString()
    {
        return "Permission{name=\'" + this.name + '\'' + ", granted=" + this.granted + ", shouldShowRequestPermissionRationale=" + this.shouldShowRationale + '}';
    }
}
