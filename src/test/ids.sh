#!/bin/sh
# For each id in R.java, checks that build/app.apk holds a resource of the same name at that id.
have=$(aapt dump resources build/app.apk | sed -n 's/^ *resource \(0x[0-9a-f]*\) [^:]*:\([^:]*\):.*/\1 \2/p' | tr . _)
pass=0 fail=0
while read -r id name; do
    if echo "$have" | grep -qx "$id $name"; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "missing: $name $id"; fi
done <<END
$(awk '/static final class/ { type = $5 } /static int/ { sub(";", "", $6); print $6, type "/" $4 }' src/main/java/ir/torbelio/vendorappa/R.java)
END
echo "$pass passed, $fail failed"
[ "$fail" = 0 ]
