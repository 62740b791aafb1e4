package app.util

/**
 * toString prints one "name: value" line for each field declared on the runtime class; inherited
 * fields are left out.
 */
abstract class ObjectDumpBase: Object() {
    override fun toString(): String {
        var builder: StringBuilder = StringBuilder().apply {
            val newLine = System.getProperty("line.separator")

            append( this@ObjectDumpBase.javaClass.name )
            append( " Object {" )
            append(newLine)

            //determine fields declared in this class only (no fields of superclass)
            var fields = this@ObjectDumpBase::class.java.declaredFields

            //print field names paired with their values
            for ( field in fields  ) {
                // Lets private fields be read.
                field.apply { isAccessible = true }
                append("  ");
                try {
                    field.apply {
                        append( name )
                        append(": ")
                        //requires access to private field:
                        append( get( this@ObjectDumpBase ) )
                    }
                } catch ( ex: IllegalAccessException ) {
                    // If the read fails, the name is already on the line.
                    System.out.println(ex)
                }
                append(newLine)
            }
            append("}")
        }

        return builder.toString()
    }
}
